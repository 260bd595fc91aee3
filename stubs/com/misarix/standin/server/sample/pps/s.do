<html><head><meta charset="utf-8"><title>书城</title></head>
<body><h3>书城推荐</h3>
<p><a href="yeader:///bookdetails?rd=100001">山海行记</a> 林舟</p>
<p><a href="yeader:///bookdetails?rd=100002">星河旧梦</a> 沈遥</p>
</body></html>

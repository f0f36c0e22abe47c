// Stand-in for the app's web service, which can't be had here: it answers POST .../UserLogin as the
// app reads it, looking the sent email and password up among the accounts in accounts.json beside it.
// Start: node stubs/login-service.js [port], port 8181 unless given (the app's service_url setting).
const http = require('http');
const fs = require('fs');
const path = require('path');

const accounts = JSON.parse(fs.readFileSync(path.join(__dirname, 'accounts.json'), 'utf8'));
const port = Number(process.argv[2] || 8181);

function login(request) {
  if (!request.key || !request.clientId) {
    return { Success: false, Message: 'Unknown client.' };
  }
  const account = accounts.find((a) => a.Email.toLowerCase() === String(request.email).toLowerCase()
      && a.Password === request.password);
  if (!account) {
    return { Success: false, Message: 'The email or password is not correct.' };
  }
  const answer = Object.assign({ Success: true }, account);
  delete answer.Password;
  return answer;
}

http.createServer((request, response) => {
  let body = '';
  request.on('data', (chunk) => { body += chunk; });
  request.on('end', () => {
    if (request.method !== 'POST' || !request.url.endsWith('/UserLogin')) {
      response.writeHead(404).end();
      return;
    }
    let answer;
    try {
      answer = login(JSON.parse(body));
    } catch (e) {
      response.writeHead(400).end();
      return;
    }
    response.writeHead(200, { 'Content-Type': 'application/json' });
    response.end(JSON.stringify(answer));
  });
}).listen(port, '127.0.0.1', () => console.log(`login service on http://127.0.0.1:${port}/`));
